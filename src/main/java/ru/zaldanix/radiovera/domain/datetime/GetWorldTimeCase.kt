/*
 * Contract for fetching the current time, with offset, as one async result.
 */
package ru.zaldanix.radiovera.domain.datetime

import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime

interface GetWorldTimeCase {

    fun getTime(): Single<OffsetDateTime>
}
