/*
 * Drives ScanActivity against the test server with an admin login, checking what typing into the
 * chip field does. A 15-character value that no stored PetInfo carries starts AddPetActivity with
 * that value as the "rfid" extra and finishes the scan screen. A chip already inserted through the
 * DAO gets a toast and no new screen, and the scan button then empties the field. setUp resets
 * Host singletons before starting the server, so state from an earlier test cannot carry over, and
 * tearDown stops the server.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.jalrimex.hospital.animal.Host;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.PetInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Scanning a pet chip: a whole (15-character) new chip opens the add-pet screen, a registered one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Host.resetSingletons();
        server = Host.startServer();
        Host.loginAs(server, "admin");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNewChipOpensTheAddPetScreen() {
        ScanActivity activity = Host.launch(ScanActivity.class);
        EditText chip = activity.findViewById(R.id.edit_name);
        chip.setText("90012300000070"); // 14: not a whole chip yet
        // At 14 characters no screen is started yet. Appending one more character below brings the
        // value to 15, which is the length that opens the add-pet screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        chip.append("1");
        Intent addPet = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalrimex.hospital.animal.framework.animal.AddPetActivity", addPet.getComponent().getClassName());
        assertEquals("900123000000701", addPet.getStringExtra("rfid"));
        // The scan screen finishes itself after handing the chip on.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChipAlreadyRegisteredIsRefused() {
        PetInfo pet = new PetInfo();
        pet.setRfid("900123000000702");
        // The pet goes into the local database before launch, so the lookup for an existing chip
        // finds it.
        MyApplication.getInstance().getDaoSession().getPetInfoDao().insert(pet);
        ScanActivity activity = Host.launch(ScanActivity.class);
        ((EditText) activity.findViewById(R.id.edit_name)).setText("900123000000702");
        // The chip is exactly 15 characters here as well, so the lookup, and not the length, is
        // what blocks the add-pet screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("该芯片已登记,请勿重复登记", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.button_scan).performClick(); // scan again: the field is cleared
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_name)).getText().toString());
    }
}
