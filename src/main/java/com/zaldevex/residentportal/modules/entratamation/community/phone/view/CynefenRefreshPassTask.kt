/*
 * A TimerTask that, on each run by a Timer, calls CynefenProcesses.getCynefenLocallyStoredPasses
 * on that timer's thread.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

import com.zaldevex.residentportal.modules.entratamation.cynefen.CynefenProcesses

import java.util.TimerTask

class CynefenRefreshPassTask: TimerTask() {
    override fun run(){
        CynefenProcesses.getCynefenLocallyStoredPasses()
    }
}
