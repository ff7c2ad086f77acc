/*
 * Seeds TypeManager with one kind (pid 0) and three breeds under it, then checks the list the
 * breed search builds. The list shows the common breeds first, then all breeds by pinyin, and
 * narrows when a letter is typed. A tapped breed is returned with result code 104. The shown
 * helper lays out the RecyclerView tall enough for every row and reads each child's text.
 */
package com.jalrimex.hospital.animal.framework.animalsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.Type;
import com.jalrimex.hospital.animal.repository.TypeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Picking a breed from the local animal types. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimalSearchActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        List<Type> types = new ArrayList<>();
        // The fifth argument is the pinyin the full list sorts by (hb, hsq, jm), and the last one
        // marks the breeds placed in the common group as well, so the breed marked 1 appears
        // twice.
        types.add(new Type(null, 1, 0, "犬", "q", 1));
        types.add(new Type(null, 102, 1, "金毛", "jm", 1));
        types.add(new Type(null, 105, 1, "哈士奇", "hsq", 0));
        types.add(new Type(null, 106, 1, "黑贝", "hb", 0));
        TypeManager.getInstance().replaceTypes(types);
    }

    private static List<String> shown(RecyclerView list) {
        list.measure(0, 0);
        // Only laid-out rows become children, so the 1600-pixel height is what lets shown see
        // every row.
        list.layout(0, 0, 480, 1600);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }

    @Test
    public void commonBreedsComeFirstThenAllByPinyinAndAPickReturnsTheBreed() throws Exception {
        AnimalSearchActivity activity = Host.launch(AnimalSearchActivity.class);
        RecyclerView list = activity.findViewById(R.id.type_list);
        // the common group ("#", shown as 常见品种), then every breed by pinyin; kinds (pid 0) are left out
        assertEquals(List.of("金毛", "黑贝", "哈士奇", "金毛"), shown(list));
        Host.screenshot(activity, new File("target/screens/animal_search.png"));

        ((EditText) activity.findViewById(R.id.search_edit)).setText("h");
        // Typing h keeps the two breeds whose pinyin starts with h, and the common group no longer
        // appears.
        assertEquals(List.of("黑贝", "哈士奇"), shown(list));
        // Child 1 is the breed with id 105 under parent 1, which come back as smallId and bigId.
        list.getChildAt(1).performClick();
        assertEquals(104, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(105L, result.getLongExtra("smallId", 0));
        assertEquals(1L, result.getLongExtra("bigId", 0));
        assertEquals("哈士奇", result.getStringExtra("address"));
    }
}
