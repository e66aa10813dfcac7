/*
 * Hosts a CategoryFragment in the content container and passes the launching intent's extras on as
 * the fragment's arguments.
 */
package ru.zaldanix.radiovera.view.category;

import android.os.Bundle;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.main.BasePlayerActivity;

public class CategoryActivity extends BasePlayerActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, CategoryFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
