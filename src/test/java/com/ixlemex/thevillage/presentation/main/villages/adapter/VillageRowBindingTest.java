package com.ixlemex.thevillage.presentation.main.villages.adapter;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ItemVillageBinding;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VillageRowBindingTest {

    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> mEvents = new ArrayList<>();
    private final VillagesContract.EventListener mListener = new VillagesContract.EventListener() {
        @Override
        public void onSwiped() {
            mEvents.add("swiped");
        }

        @Override
        public void onItemClicked(SavedVillageModel model) {
            mEvents.add("item " + model.getVillage().getName());
        }

        @Override
        public void onoDeleteClicked(SavedVillageModel model) {
            mEvents.add("delete " + model.getVillage().getName());
        }
    };

    private static SavedVillageModel village(int id, String name, boolean saved, boolean expired) {
        return SavedVillageModel.create(saved, expired,
                VillageModel.create(id, name, "", "", "", 0, 0L, 43200000L, false, false, false, false));
    }

    private ItemVillageBinding inflate() {
        return DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_village, new FrameLayout(mContext), false);
    }

    @Test
    public void rowShowsItsModelAndFollowsAChange() {
        ItemVillageBinding binding = inflate();
        View root = binding.getRoot();
        assertSame(binding.textView4, root.findViewById(R.id.textView4));
        assertSame(binding.deleteBtn, root.findViewById(R.id.deleteBtn));
        View expiredText = root.findViewById(R.id.textView7);
        View deleteContainer = (View) expiredText.getParent();
        View itemView = itemView(binding);

        binding.setModel(village(1, "Alpha", true, false));
        binding.executePendingBindings();
        assertEquals("Alpha", binding.textView4.getText().toString());
        assertEquals(1.0f, itemView.getAlpha(), 0f);
        assertEquals(View.GONE, deleteContainer.getVisibility());

        binding.setModel(village(2, "Beta", false, true));
        binding.executePendingBindings();
        assertEquals("Beta", binding.textView4.getText().toString());
        assertEquals(0.5f, itemView.getAlpha(), 0f);
        assertEquals(View.VISIBLE, deleteContainer.getVisibility());
        assertEquals(View.VISIBLE, expiredText.getVisibility());
        assertEquals("1970-01-01", ((TextView) root.findViewById(R.id.textView8)).getText().toString());
    }

    @Test
    public void clicksReachTheBoundListener() {
        ItemVillageBinding binding = inflate();
        binding.setEvent(mListener);
        binding.setModel(village(1, "Alpha", true, false));
        binding.executePendingBindings();
        itemView(binding).performClick();
        binding.deleteBtn.performClick();
        assertEquals(Arrays.asList("item Alpha", "delete Alpha"), mEvents);

        binding.deleteBtn.setVisibility(View.GONE);
        itemView(binding).performLongClick();
        assertEquals(View.VISIBLE, binding.deleteBtn.getVisibility());
    }

    private static View itemView(ItemVillageBinding binding) {
        return (View) binding.getRoot().findViewById(R.id.textView7).getParent().getParent();
    }

    @Test
    public void adapterShowsTheRowsOfSetDataInTheirOrder() {
        VillageAdapter adapter = new VillageAdapter(mListener);
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setItemAnimator(null);
        list.setAdapter(adapter);

        adapter.setData(Arrays.asList(village(2, "Beta", true, false), village(1, "Alpha", false, false)));
        assertEquals(Arrays.asList("Beta", "Alpha"), rows(list));

        adapter.setData(Arrays.asList(village(1, "Alpha", true, false)));
        assertEquals(Arrays.asList("Alpha"), rows(list));
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.textView4)).getText().toString());
        }
        return rows;
    }
}
