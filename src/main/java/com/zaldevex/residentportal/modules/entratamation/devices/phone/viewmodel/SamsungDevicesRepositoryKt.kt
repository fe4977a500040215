package com.zaldevex.residentportal.modules.entratamation.devices.phone.viewmodel
