/*
 * Lifecycle and menu callbacks that a screen forwards to its view model. onOptionsItemSelected
 * returns true when the item was handled, and onActivityResult passes result data back.
 */
package ru.zaldanix.radiovera.commons.base;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface ViewModel {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    boolean onOptionsItemSelected(MenuItem item);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
