package com.zaldevex.residentportal.modules.entratamation.community.phone.view
