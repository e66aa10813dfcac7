/*
 * Checks two model conversions. SearchResponseItem parses its JSON string into an item and gives
 * null for text that is not JSON. Ether.toEfir joins title and artist with a space and leaves the
 * artist out when it is "{}".
 */
package ru.zaldanix.radiovera.domain.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelsTest {

    @Test
    fun searchItemIsParsedFromItsJsonString() {
        val value = """{"id":"7","title":"Утро","link":"l","file":"f.mp3","bigpic":"b","post_id":"9",""" +
            """"post_title":"p","category_id":15}"""
        val item = SearchResponseItem(value, SearchType.POST).getItem()!!
        assertEquals("Утро", item.title)
        assertEquals("9", item.postId)
        assertEquals(15, item.categoryId)
        assertNull(SearchResponseItem("not json", SearchType.POST).getItem())
    }

    @Test
    fun etherBecomesEfirWithTitleAndArtist() {
        assertEquals("Песня Автор", Ether("Песня", "Автор", "c.jpg").toEfir().text())
        assertEquals("Песня", Ether("Песня", "{}", "c.jpg").toEfir().text())
    }
}
