package com.zaldevex.residentportal.utilities

import com.google.gson.reflect.TypeToken

import java.util.HashSet

class PDKAlreadyRedeemDevicesListToken:TypeToken<HashSet<String>>() {
}
