package com.zaldevex.residentportal.common.components.date_picker_dialog

/**
 * These keys name the fragment's argument Bundle entries; renaming one stops values stored under
 * the old key from being found.
 */
private const val ARGS_LOCALE = "args.locale"
private const val ARGS_TIMEZONE_ID = "args.timezone.id"
/**
 * Start and end dates travel as epoch-day numbers, where 1970-01-01 is 0 and 1970-01-02 is 1.
 */
private const val ARGS_START_DATE_EPOCH_DAY = "args.start.date.epoch.day"
private const val ARGS_END_DATE_EPOCH_DAY = "args.end.date.epoch.day"
private const val ARGS_DISABLED_DATES_ARRAY = "args.disabled.dates.array"
private const val ARGS_DISABLED_WEEKS_ARRAY = "args.disabled.weeks.array"
private const val ARGS_PROGRESS_CANCELLABLE = "args.progress.cancellable"
private const val ARGS_DISABLE_CURRENT_DATE = "args.disable.current.date"
private const val ARGS_DISABLE_FUTURE_DATES = "args.disable.future.dates"
private const val ARGS_DISABLE_PAST_DATES = "args.disable.past.dates"
private const val ARGS_ALLOWED_FUTURE_DAYS_COUNT = "args.allowed.future.days.count"
private const val ARGS_ALLOWED_LAST_FUTURE_DATE = "args.allowed.last.future.date"
