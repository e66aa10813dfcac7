/*
 * Launches the app through StartApp and hands the activity and the calendar label to
 * StartApp.texts. The returned texts must include the main categories' titles and that label.
 */
package ru.zaldanix.radiovera.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zaldanix.radiovera.StartApp

@RunWith(RobolectricTestRunner::class)
class ApplicationActivityTest {

    @Test
    fun startsOnTheRadioHomeListingTheStandInsMainCategories() {
        val texts = StartApp.texts(StartApp.launch(), "Календарь")
        assertTrue(texts.toString(), texts.containsAll(listOf("Светлый вечер", "Евангелие дня", "Псалтирь", "Календарь")))
    }
}
