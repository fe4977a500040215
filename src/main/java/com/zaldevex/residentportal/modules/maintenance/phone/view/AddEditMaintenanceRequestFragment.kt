package com.zaldevex.residentportal.modules.maintenance.phone.view

/**
 * The older phone add/edit maintenance request screen. It now shows the reskin screen, whose
 * handlers (the ones its layout binds) it shares.
 */
class AddEditMaintenanceRequestFragment : RPAddEditMaintenanceRequestFragment()
