/*
 * Keeps the generic list type at runtime so Gson can parse a JSON array into notification setting
 * models.
 */
package com.zaldevex.residentportal.repositories.sync

import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSettingModel

class NotificationSettingListTypeToken internal constructor() : TypeToken<List<NotificationSettingModel?>?>()
