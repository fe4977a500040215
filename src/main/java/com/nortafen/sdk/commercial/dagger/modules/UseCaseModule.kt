/*
 * Binds use-case interfaces to their implementation classes for Dagger and provides the SqlDelight
 * statement that deletes readers, built on the injected SQLite database.
 */
package com.nortafen.sdk.commercial.dagger.modules

import androidx.sqlite.db.SupportSQLiteDatabase

import com.squareup.sqldelight.prerelease.SqlDelightStatement
import com.nortafen.statement.Reader2
import com.nortafen.sdk.commercial.usecase.DeleteReaders
import com.nortafen.sdk.commercial.usecase.ReconcileCredentials
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.usecase.impl.DeleteReadersImpl
import com.nortafen.sdk.commercial.usecase.impl.ReconcileCredentialsImpl
import com.nortafen.sdk.commercial.usecase.impl.UpdateReaderNameImpl
import com.nortafen.sdk.commercial.usecase.impl.UpdateServerPublicCertificateInteractor
import com.nortafen.sdk.common.usecase.UpdateServerPublicCertificate

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class UseCaseModule {

    @Binds
    internal abstract fun bindsDeleteReaders(impl: DeleteReadersImpl): DeleteReaders

    @Binds
    internal abstract fun bindsReconcileCredentials(impl: ReconcileCredentialsImpl): ReconcileCredentials

    @Binds
    internal abstract fun bindsUpdateReaderName(impl: UpdateReaderNameImpl): UpdateReaderName

    @Binds
    @Reusable
    internal abstract fun bindsUpdateServerPublicCertificate(impl: UpdateServerPublicCertificateInteractor): UpdateServerPublicCertificate

    @Module
    companion object {
        /**
         * The explicit JVM name spells out the suffixed form that Kotlin gives internal members,
         * so Dagger's generated code links against exactly this name.
         */
        @Provides
        @JvmStatic
        @JvmName("deleteReadersSqlStatement\$sdk_release")
        internal fun deleteReadersSqlStatement(sqLiteDatabase: SupportSQLiteDatabase): SqlDelightStatement =
            Reader2.ReaderDelete(sqLiteDatabase)
    }
}
