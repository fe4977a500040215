package com.zaldevex.residentportal.common.components.entratamation

/** The scene card of the scenes list is AutomationListComponent. */
typealias SceneListComponent = AutomationListComponent
