/*
 * Contract for the radio data source, where each call returns an RxJava Single that emits one
 * result or an error. It covers categories, audio lists, audio details, banners, day titles, ether
 * data and images, and post content.
 */
package ru.zaldanix.radiovera.domain.radio

import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.AudioInfo
import ru.zaldanix.radiovera.domain.models.AudioSort
import ru.zaldanix.radiovera.domain.models.Banner
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.DayTypeTitles
import ru.zaldanix.radiovera.domain.models.Ether
import ru.zaldanix.radiovera.domain.models.EtherImage
import ru.zaldanix.radiovera.domain.models.MainBanner
import ru.zaldanix.radiovera.domain.models.PostContent

interface RadioRepository {
    fun getCategories(): Single<List<Category>>
    fun getMainCategories(): Single<List<Category>>
    fun getCategoryInfo(categoryId: String): Single<Category>

    /**
     * Paged by offset, and sort falls back to AudioSort.default when omitted. Each emitted page
     * comes paired with a Boolean.
     */
    fun getAudios(
        categoryId: String,
        offset: Int,
        sort: AudioSort = AudioSort.default
    ): Single<Pair<List<Audio>, Boolean>>

    fun getDayAudios(categoryId: String, date: String): Single<Pair<List<Audio>, Boolean>>
    /**
     * Takes lists of category ids and dates rather than one of each, and yields the same
     * list-and-Boolean pair shape as getDayAudios.
     */
    fun getDayAudiosNew(categoryIds: List<String>, dates: List<String>): Single<Pair<List<Audio>, Boolean>>
    fun getAudioInfo(audioId: String): Single<AudioInfo>
    fun getBanners(): Single<List<Banner>>
    fun getMainBanner(): Single<MainBanner>
    fun getDayTitles(): Single<List<DayTypeTitles>>
    fun getEtherData(date: String, time: String): Single<Ether>
    fun getEtherImage(): Single<EtherImage>
    fun getPostContent(postId: String): Single<PostContent>

}
