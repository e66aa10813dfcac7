/*
 * Wraps RadioApi and MetadataApi requests in errorTransformer.prepareRequest so that callers get
 * Singles with shared error handling, and mostly passes their results straight through. The ether
 * image is held in a BehaviorSubject after its first successful fetch and served from there
 * afterwards. The audio list methods remove a trailing end-marker item and return it as a Boolean
 * paired with the remaining audios. The image cache lasts as long as this repository instance.
 */
package ru.zaldanix.radiovera.data.radio

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.Pair
import ru.zaldanix.radiovera.data.metadata.MetadataApi
import ru.zaldanix.radiovera.di.ErrorTransformer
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
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RadioRepositoryImpl @Inject constructor(
    private val radioApi: RadioApi,
    private val metadataApi: MetadataApi,
    private val errorTransformer: ErrorTransformer
): RadioRepository {

    /**
     * Empty until the first successful getEtherImage request and never cleared, so every later
     * call returns this value without touching the network.
     */
    private val etherImageCache = BehaviorSubject.create<EtherImage>()

    override fun getBanners(): Single<List<Banner>> {
        return errorTransformer.prepareRequest(
            radioApi.getBanners()
        )
    }

    override fun getMainBanner(): Single<MainBanner> {
        return errorTransformer.prepareRequest(
            radioApi.getMainBanner()
        )
    }

    override fun getEtherImage(): Single<EtherImage> {
        // A cached image is wrapped with Single.just and bypasses prepareRequest; otherwise
        // doOnSuccess stores the fetched image before it reaches the caller.
        return etherImageCache.value?.let {
            Single.just(it)
        } ?: errorTransformer.prepareRequest(
            radioApi.getEtherImage().doOnSuccess {
                etherImageCache.onNext(it)
            }
        )
    }

    override fun getEtherData(date: String, time: String): Single<Ether> {
        // "vera" is passed unchanged as the first argument; first() throws on an empty list, so an
        // empty response turns into an error of the returned Single.
        return errorTransformer.prepareRequest(
            metadataApi.getEtherData("vera", date, time)
        ).map { it.first() }
    }

    override fun getMainCategories(): Single<List<Category>> {
        return errorTransformer.prepareRequest(
            radioApi.getMainCategories()
        )
    }

    override fun getCategories(): Single<List<Category>> {
        return errorTransformer.prepareRequest(
            radioApi.getCategories()
        )
    }

    override fun getAudios(categoryId: String, offset: Int, sort: AudioSort): Single<Pair<List<Audio>,Boolean>> {
        return errorTransformer.prepareRequest(
            radioApi.getAudios(categoryId, offset = offset, sort = sort.value)
                .map {
                    // A trailing item flagged isEnd marks the end of the list and is not an audio
                    val isEnd = it.lastOrNull()?.isEnd==true
                    // Example: 21 items whose last has isEnd true become 20 audios paired with
                    // true. Each item is copied with categoryId converted by toInt, so a
                    // non-numeric categoryId makes the Single fail.
                    val mappedAudios = it.let { if (isEnd) it.dropLast(1) else it }.map {
                        it.copy(categoryId = categoryId.toInt())
                    }
                    mappedAudios to isEnd
                }
        )
    }

    override fun getDayAudios(categoryId: String, date: String): Single<Pair<List<Audio>, Boolean>> {
        return errorTransformer.prepareRequest(
            radioApi.getDayAudios(categoryId, date)
                .map {
                    // An empty response, or one whose first item has no audioId, counts as the end
                    // and yields no audios.
                    val isEnd = it.firstOrNull()?.audioId==null
                    if (isEnd) emptyList<Audio>() to true else {
                        val isEnd = it.lastOrNull()?.isEnd==true
                        // Uses the same trailing-marker rule as getAudios, but the items keep
                        // whatever categoryId the response carried.
                        val mappedAudios = it.let { if (isEnd) it.dropLast(1) else it }
                        mappedAudios to isEnd
                    }
                }
        )
    }

    /**
     * Joins the ids and dates with commas and sends them to the same getDayAudios endpoint, so
     * ["1","2"] becomes "1,2" and an empty list becomes an empty string. The mapping is the same
     * as in getDayAudios.
     */
    override fun getDayAudiosNew(categoryIds: List<String>, dates: List<String>): Single<Pair<List<Audio>, Boolean>> {
        return errorTransformer.prepareRequest(
            radioApi.getDayAudios(categoryIds.joinToString(","), dates.joinToString(",") { it
            })
                .map {
                    val isEnd = it.firstOrNull()?.audioId==null
                    if (isEnd) emptyList<Audio>() to true else {
                        val isEnd = it.lastOrNull()?.isEnd==true
                        val mappedAudios = it.let { if (isEnd) it.dropLast(1) else it }
                        mappedAudios to isEnd
                    }
                }
        )
    }

    override fun getCategoryInfo(categoryId: String): Single<Category> {
        return errorTransformer.prepareRequest(
            radioApi.getCategoryInfo(categoryId)
        )
    }

    override fun getAudioInfo(audioId: String): Single<AudioInfo> {
        return errorTransformer.prepareRequest(
            radioApi.getAudioInfo(audioId)
        )
    }

    override fun getPostContent(postId: String): Single<PostContent> {
        return errorTransformer.prepareRequest(
            radioApi.getPostContent(postId)
        )
    }

    override fun getDayTitles(): Single<List<DayTypeTitles>> {
        return errorTransformer.prepareRequest(
            radioApi.getDayTitles()
        )
    }

}
