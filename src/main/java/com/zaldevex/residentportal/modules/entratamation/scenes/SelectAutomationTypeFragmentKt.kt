package com.zaldevex.residentportal.modules.entratamation.scenes
