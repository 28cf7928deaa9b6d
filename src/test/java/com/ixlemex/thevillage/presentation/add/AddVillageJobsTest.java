/*
 * Drives AddActivity under Robolectric, using the app, db, start, idle, village and villageDto
 * members inherited from AppTestBase. The code field is submitted either through the send button
 * or through the keyboard's send action, and results are read from toasts, the activity's
 * finishing state and the villages table. The first test covers blank input, the trimmed cheat
 * code and a refused code. The second points the API at its own MockWebServer that returns a
 * village, so a redeemed village is saved with the cheat mode switched on earlier.
 */
package com.ixlemex.thevillage.presentation.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixlemex.thevillage.AppTestBase;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The code screen of a nearby village: redeem (J3), which the server refuses for every code, and
 * the cheat code (J4).
 */
public class AddVillageJobsTest extends AppTestBase {

    @Test
    public void anEmptyCodeIsIgnored_cheatIsSwitchedOnHere_aRefusedCodeShowsTheServersAnswer() throws Exception {
        AddActivity add = start(new Intent(app, AddActivity.class).putExtra(AddActivity.EXTRA_VILLAGE, village(2)));
        // The question text includes the village's name.
        assertTrue(((TextView) add.findViewById(R.id.questionTv)).getText().toString().contains("Hill Village"));
        EditText code = add.findViewById(R.id.codeEt);
        // The buttons are found by position: the fourth child of the code field's parent holds
        // them, with close at index 0 and send at index 1. A layout change breaks these lookups.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) code.getParent()).getChildAt(3);
        View send = buttons.getChildAt(1);

        // A blank code sends nothing and shows no toast.
        code.setText("  ");
        send.performClick();
        idle();
        assertNull(ShadowToast.getLatestToast());

        // Spaces around the cheat code are trimmed; the field is emptied after it is accepted.
        code.setText(" cheat_ ");
        send.performClick();
        idle();
        assertEquals(app.getString(R.string.CODE_NOTIFICATION_CHEAT_ACTIVATED), ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getText().toString());

        code.setText("HARBOUR");
        // The keyboard's send action submits the same way as the button.
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        // The server's refusal text is shown as is, the screen stays open and no village is
        // stored.
        assertEquals("Forbidden", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).getVillages().blockingFirst().isEmpty());

        // The first button closes the screen.
        buttons.getChildAt(0).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void aCodeTheServerAcceptsSavesTheVillageWithTheCheatModeSwitchedOnBefore() throws Exception {
        // The one server in the tests that accepts a code: the backend stand-in accepts none.
        MockWebServer accepting = new MockWebServer();
        // One queued response: the JSON of village 2, answering the redeem call.
        accepting.enqueue(new MockResponse().setBody(new Gson().toJson(villageDto(2))));
        // The property is set before the activity starts, so the screen talks to this server.
        System.setProperty("thevillage.api.url", accepting.url("/api/v1/").toString());
        AddActivity add = start(new Intent(app, AddActivity.class).putExtra(AddActivity.EXTRA_VILLAGE, village(2)));
        EditText code = add.findViewById(R.id.codeEt);
        // The cheat code is sent first; the redeem that follows must carry its effect into the
        // saved village.
        code.setText("cheat_");
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        code.setText("HILL");
        code.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        // The code sits in the path and the village id in the query.
        assertEquals("/api/v1/village/HILL/redeem?village_id=2", accepting.takeRequest().getPath());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        VillageModel saved = VillageRepositoryLocalImpl_Factory.newVillageRepositoryLocalImpl(db).getVillages().blockingFirst().get(0);
        assertEquals(2, saved.getId());
        // The stored village keeps the cheat mode switched on before redeeming.
        assertTrue(saved.isCheatMode());
        accepting.shutdown();
    }
}
