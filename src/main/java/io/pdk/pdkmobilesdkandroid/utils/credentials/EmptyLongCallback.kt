/*
 * A single shared (Long) -> Unit callback that ignores its argument.
 */
package io.pdk.pdkmobilesdkandroid.utils.credentials

private object EmptyLongCallback : (Long) -> Unit {
    override fun invoke(p: Long) = Unit
}
