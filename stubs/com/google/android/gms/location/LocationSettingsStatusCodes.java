// Stands in for Play services' LocationSettingsStatusCodes (see LocationServices): the common status codes a settings check answers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationSettingsStatusCodes extends CommonStatusCodes {
}
