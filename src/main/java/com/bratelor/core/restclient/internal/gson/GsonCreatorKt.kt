package com.bratelor.core.restclient.internal.gson
