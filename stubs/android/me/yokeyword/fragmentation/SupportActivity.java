// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (not served by the
// registry): an AppCompatActivity whose back press goes through onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack, or closes the activity when it is empty.
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
