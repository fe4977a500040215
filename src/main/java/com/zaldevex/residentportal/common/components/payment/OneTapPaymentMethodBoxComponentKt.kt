package com.zaldevex.residentportal.common.components.payment
