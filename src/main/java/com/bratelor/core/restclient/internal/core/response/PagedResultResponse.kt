package com.bratelor.core.restclient.internal.core.response
