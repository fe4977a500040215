package com.zaldevex.residentportal.modules.entratamation.cynefen
