// androidx.annotation stand-in: the API level a declaration needs, kept for readers and lint.
package androidx.annotation

annotation class RequiresApi(val value: Int = 1, val api: Int = 1)
