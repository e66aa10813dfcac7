/*
 * Returns the device clock's current offset date-time; Single.just reads it when getTime is
 * called, not on subscription.
 */
package ru.zaldanix.radiovera.data.datetime

import io.reactivex.rxjava3.core.Single
import java.time.OffsetDateTime
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase

class GetWorldTimeCaseImpl : GetWorldTimeCase {

    override fun getTime(): Single<OffsetDateTime> {
        return Single.just(OffsetDateTime.now())
    }

}
