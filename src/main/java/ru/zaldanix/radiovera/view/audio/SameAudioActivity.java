/*
 * Hosts SameAudioFragment in the category layout and passes it the audio id and category from the
 * launching intent's extras.
 */
package ru.zaldanix.radiovera.view.audio;

import android.os.Bundle;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.main.BasePlayerActivity;

public class SameAudioActivity extends BasePlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment that is already in R.id.content.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            String audioId = extras.getString(SameAudioFragment.AUDIO_ID);
            String category = extras.getString(SameAudioFragment.CATEGORY);
            getSupportFragmentManager().beginTransaction().replace(R.id.content,
                    SameAudioFragment.newInstance(audioId, category)).commit();
        }
    }
}
