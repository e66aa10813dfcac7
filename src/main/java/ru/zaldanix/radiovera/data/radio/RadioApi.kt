/*
 * Retrofit interface for a backend whose operation is picked by a bare query key after "?", with
 * ids, offsets and filters added as extra query parameters. Each method returns an RxJava Single
 * that emits one parsed response or an error, and sends its request only when subscribed.
 */
package ru.zaldanix.radiovera.data.radio

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.AudioInfo
import ru.zaldanix.radiovera.domain.models.Banner
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.DayTypeTitles
import ru.zaldanix.radiovera.domain.models.EtherImage
import ru.zaldanix.radiovera.domain.models.MainBanner
import ru.zaldanix.radiovera.domain.models.PostContent

interface RadioApi {
    
    @GET("?cat.main")
    fun getMainCategories(): Single<List<Category>>
    
    @GET("?cat.list")
    fun getCategories(): Single<List<Category>>
    
    @GET("?cat.show")
    fun getCategoryInfo(@Query("id") categoryId: String): Single<Category>
    
    @GET("?posts.content")
    fun getPostContent(@Query("id") audioId: String): Single<PostContent>
    
    /**
     * The offset lets callers page through related audios for one id.
     */
    @GET("?audios.same")
    fun getSameAudios(@Query("id") audioId: String, @Query("offset") offset: Int): Single<List<Audio>>
    
    @GET("?audios.info")
    fun getAudioInfo(@Query("id") audioId: String): Single<AudioInfo>
    
    @GET("?main_page_image.get")
    fun getEtherImage(): Single<EtherImage>
    
    @GET("?banners.get")
    fun getBanners(): Single<List<Banner>>
    
    @GET("?banner.get")
    fun getMainBanner(): Single<MainBanner>
    
    /**
     * A call with only category and offset sends limit=15 and all-time=true; a null sort leaves
     * that parameter out of the URL.
     */
    @GET("?audios.main")
    fun getAudios(
        @Query("cat") categoryId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int = 15,
        @Query("all-time") allTime: Boolean = true,
        @Query("sort") sort: String? = null
    ): Single<List<Audio>>
    
    @GET("?audios.zachalodaytype")
    fun getDayTitles(): Single<List<DayTypeTitles>>
    
    /**
     * This uses the same endpoint as getAudios, but filters by date and sends no offset, limit or
     * all-time values.
     */
    @GET("?audios.main")
    fun getDayAudios(
        @Query("cat") categoryId: String,
        @Query("date") date: String
    ): Single<List<Audio>>
}
