/*
 * Loads the category list for the screen and turns a tap on a category into a pause, a resume or a
 * fresh start of playback. loadPrograms runs once from init and sends its result to programs, or a
 * failure to error. playAudio fetches the category's audios and compares them with the inherited
 * currentAudio and isAudioPlaying to pick a branch, then remembers the category id for the next
 * tap.
 */
package ru.zaldanix.radiovera.ui.programs.programs

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import javax.inject.Inject

class ProgramsViewModel @Inject constructor(
    private val radioRepository: RadioRepository,
    private val playerServiceManager: PlayerServiceManager, private val eventTracker: EventTracker
) :
    BaseBindableViewModel(playerServiceManager) {
    /**
     * A BehaviorSubject hands its latest list to each new subscriber, so a view that subscribes
     * after loading still gets the data.
     */
    val programs = BehaviorSubject.create<List<Category>>()
    val error = BehaviorSubject.create<Throwable>()
    /**
     * Starts at 0, not null, so a category with id 0 matches it before anything has been played.
     */
    private var categoryId: Int? = 0

    init {
       loadPrograms()
    }

    fun loadPrograms(){
        disposables += radioRepository.getCategories()
            .compose(Schedulers.singleTransformer())
            .subscribe({
                programs.onNext(it)
            }, {
                error.onNext(it)
                // The failure goes both to error subscribers and to the base class's own display.
                checkAndDisplayError(it)
            })
    }

    fun playAudio(category: Category) {
        disposables += radioRepository.getAudios(category.id.toString(), 1)
            .compose(Schedulers.singleTransformer())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                val currentAudio = currentAudio
                // True when this category was the last one handled here and its list holds the
                // current audio, or when the current audio itself carries this category id.
                val isSameCategory = (category.id == categoryId
                        && it.first.any { audio -> audio.audioId == currentAudio?.audioId })
                        || currentAudio?.categoryId == category.id
                // Same category that is already playing: pause it
                if (isAudioPlaying.value == true && isSameCategory) {
                    eventTracker.podcastListening("stop", "program list")
                    playerServiceManager.pause()
                } else if (isAudioPlaying.value != true && isSameCategory) {
                    // Same category that is paused: resume from the current audio
                    val startIndex =
                        it.first.indexOfFirst { it.audioId == currentAudio?.audioId }
                    // indexOfFirst gives -1 when the current audio is not in the fetched list;
                    // then the tap does nothing.
                    if (startIndex != -1) {
                        playerServiceManager.startPlay(category.name, it.first, startIndex)
                    }
                } else {
                    eventTracker.podcastListening("start", "main screen")
                    playerServiceManager.startPlay(category.name, it.first, 0)
                }
                // Set after every branch, pause included, so the next tap compares against this
                // category.
                categoryId = category.id
            }, {
                checkAndDisplayError(it)
            })
    }
}
