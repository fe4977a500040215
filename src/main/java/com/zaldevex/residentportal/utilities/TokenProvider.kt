package com.zaldevex.residentportal.utilities

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.database.DatabaseRepository

import kotlinx.coroutines.runBlocking

class TokenProvider : ContentProvider() {

    companion object {
        private const val TOKEN = 1
        private val sUriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("com.zaldevex.residentportal.provider", "token", TOKEN)
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return when (sUriMatcher.match(uri)) {
            TOKEN -> {
                var token: String? = null
                var entrataDomain: String? = null
                runBlocking {
                    try {
                        token =
                            context?.let { DatabaseRepository(it).fetchCredentials()?.decryptedAuthToken }
                        entrataDomain = PreferenceHelper.getEntrataDomain() ?: ""
                        // Token and domain are returned together in the single "token" column
                        token = token?.let { it + "entrataDomain" + entrataDomain }
                    } catch (e: Throwable) {
                        this.printLogd("", "We Can't provide Token")
                    }
                }
                MatrixCursor(arrayOf("token")).apply {
                    addRow(arrayOf(token))
                }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun getType(uri: Uri): String? {
        return when (sUriMatcher.match(uri)) {
            TOKEN -> "vnd.android.cursor.item/vnd.com.psi.residentportal.token"
            else -> null
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Insert operation is not supported.")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Delete operation is not supported.")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Update operation is not supported.")
    }

    override fun onCreate(): Boolean {
        return true
    }
}
