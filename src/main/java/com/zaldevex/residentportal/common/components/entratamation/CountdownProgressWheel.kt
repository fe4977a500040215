package com.zaldevex.residentportal.common.components.entratamation
