/*
 * Holds the editable state of a category settings screen in three BehaviorSubjects that the screen
 * observes. On creation it loads one snapshot of categories from the repository and reads the
 * skip-listened flag from preferences. Toggling, reordering and the flag then change only the
 * subjects. Nothing is persisted until saveCategories writes the flag to preferences and the
 * category list to the repository. reloadCategories refreshes the repository and then takes a new
 * snapshot.
 */
package ru.zaldanix.radiovera.ui.radio.myday.settings

import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseViewModel
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.models.Category

class SettingsViewModel @Inject constructor(
    private val prefsModule: PrefsModule,
    private val categoriesRepository: CategoriesRepository
) : BaseViewModel() {

    val categories: BehaviorSubject<List<Category>> = BehaviorSubject.create()

    val skipListened: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val categoriesLoadingError: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Runs after the subject properties above are initialised, since Kotlin initialises properties
     * and init blocks in declaration order.
     */
    init {
        getCategoryChanges()
        readSkipListenedFromPrefs()
    }

    private fun getCategoryChanges(){
        disposables += categoriesRepository.observeCategories()
            .compose(Schedulers.flowableTransformer())
            .firstOrError()
            .subscribe({
                categories.onNext(it)
            },{
                categoriesLoadingError.onNext(it.message ?: "")
                checkAndDisplayError(it)
            })
    }

    // Toggles the selected category; choosing it unchooses the other entries with the same id
    fun updateCategory(selected: Category){
        val chosen = selected.isChosen
        // Requires the first load to have succeeded; before that the value is null and this
        // throws.
        categories.onNext(categories.value!!.map { category ->
            if (selected.id == category.id && selected.localId == category.localId) {
                category.copy(isChosen = chosen.not())
            } else if (selected.id == category.id && selected.localId != category.localId && chosen.not()) {
                category.copy(isChosen = false)
            } else {
                category
            }
        })
    }

    /**
     * Only updates the subject; the preference itself is written in saveCategories.
     */
    fun writeSkipListenedInPrefs(skip: Boolean) {
        skipListened.onNext(skip)
    }

    private fun readSkipListenedFromPrefs() {
        val skip = prefsModule.get("skipListened", true)
        skipListened.onNext(skip)
    }

    /**
     * The update is not held in disposables: the sheet dismisses itself at the click, and clearing
     * this view model would cancel the update before it runs.
     */
    fun saveCategories() {
        // Written before the category check below, so the flag is saved even if categories never
        // loaded.
        prefsModule.set("skipListened", skipListened.value!!)

        categoriesRepository.updateCategories(categories.value ?: return)
            .compose(Schedulers.completableTransformer())
            .subscribe({

            },{
                checkAndDisplayError(it)
                it.printStackTrace()
            })
    }

    fun reloadCategories(){
        disposables += categoriesRepository.getCategories()
            .compose(Schedulers.completableTransformer())
            .subscribe({
                getCategoryChanges()
            },{
                checkAndDisplayError(it)
                it.printStackTrace()
            })
    }

    fun changeOrder(swappedList: List<Category>) {
        // Order becomes the list position, so the third item gets order 2.
        categories.onNext(swappedList.mapIndexed { index, category ->
            category.copy(order = index)
        })
    }
}
