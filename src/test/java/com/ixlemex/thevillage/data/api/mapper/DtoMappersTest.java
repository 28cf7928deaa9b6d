/*
 * Checks the API mappers one by one on hand-built DTOs, with no server or database behind them.
 * RuleMapper and LinkMapper carry context set through setters (point id, rule id) that stamps
 * every following map call, and LinkMapper also keeps a running index until resetIndex.
 * StoryMapper likewise takes its village id from a setter. The date checks pin down which mappers
 * scale server seconds to milliseconds and which pass them through.
 */
package com.ixlemex.thevillage.data.api.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.ixlemex.thevillage.data.api.dto.CompletionRulesDto;
import com.ixlemex.thevillage.data.api.dto.LinkDto;
import com.ixlemex.thevillage.data.api.dto.PointDto;
import com.ixlemex.thevillage.data.api.dto.StoryContentPackageDto;
import com.ixlemex.thevillage.data.api.dto.StoryDto;
import com.ixlemex.thevillage.data.api.dto.VillageDto;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DtoMappersTest {

    @Test
    public void ruleLetterSelectsTypeAndDataAndProximitySelectsDistance() {
        RuleMapper mapper = new RuleMapper(new Gson());
        // The point id set once is stamped on every rule mapped afterwards.
        mapper.setPointId(7);
        // Parallel arrays: for each letter at index i, the expected type and source sit at the
        // same index. A reads the audio file, C serializes the codes array as JSON through Gson,
        // and Q reads the QR code; the other letters have no source.
        String[] letters = {"A", "C", "B", "U", "Q", "N", "L"};
        int[] types = {1, 3, 7, 5, 4, 6, 8};
        String[] sources = {"a.mp3", "[\"1\",\"2\"]", null, null, "qr", null, null};
        for (int i = 0; i < letters.length; i++) {
            RuleModel rule = mapper.map(rule(letters[i], null));
            // The letter is the assertion message, so a failure names the case that broke.
            assertEquals(letters[i], types[i], rule.getType());
            assertEquals(letters[i], sources[i], rule.getSource());
            assertEquals(7, rule.getPointId());
        }
        // An unknown letter maps to null rather than to a default type.
        assertNull(mapper.map(rule("X", null)));

        String[] proximities = {"immediate", "near", "far", "other", null};
        // immediate → 2, near → 5, far → 20, and any other or missing proximity → 0.
        double[] distances = {2, 5, 20, 0, 0};
        for (int i = 0; i < proximities.length; i++) {
            // A delta of 0 makes the double comparison exact.
            assertEquals(distances[i], mapper.map(rule("B", proximities[i])).getBeaconProximity(), 0);
        }
    }

    @Test
    public void linkTypeSelectsKindAndEveryLinkTakesAnIndex() {
        LinkMapper mapper = new LinkMapper();
        mapper.setPointId(5);
        mapper.setRuleId(9);
        // A story link gets 0 as its kind, the current index 0, the link id as target and the rule
        // id set above.
        assertEquals(LinkModel.create(5, 0, 0, 1, 9), mapper.map(link(1, "story")));
        // An unknown type and a null DTO both map to null, yet each still uses up an index (1 and
        // 2). That is why the point link after them gets index 3.
        assertNull(mapper.map(link(2, "other")));
        assertNull(mapper.map(null));
        assertEquals(LinkModel.create(5, 3, 1, 3, 9), mapper.map(link(3, "point")));
        // After resetIndex the count starts again at 0, and a null rule id passes straight through
        // to the model.
        mapper.resetIndex();
        mapper.setRuleId(null);
        assertEquals(LinkModel.create(5, 0, 1, 4, null), mapper.map(link(4, "point")));
    }

    @Test
    public void villageAndStoryDatesAreScaledToMillisecondsButPointDatesAreNot() {
        VillageDto village = new VillageDto();
        // One chained assignment fills the four text fields the mapper reads.
        village.name = village.description = village.city = village.icon = "x";
        // Seconds in; the model holds 1500000000 × 1000 = 1500000000000 milliseconds.
        village.modifyDate = 1500000000L;
        village.expireDate = 1600000000L;
        VillageModel villageModel = new VillageMapper().map(village);
        assertEquals(1500000000000L, villageModel.getModifyDate());
        assertEquals(1600000000000L, villageModel.getExpireDate());

        StoryDto story = new StoryDto();
        story.icon = "i";
        story.dtModified = 1500000000L;
        story.storyContentPackages = new ArrayList<>();
        StoryMapper storyMapper = new StoryMapper();
        // With no content packages the content URL is an empty string, not null.
        assertEquals("", storyMapper.map(story).getContentUrl());
        StoryContentPackageDto pack = new StoryContentPackageDto();
        pack.packagePath = "http://localhost/s.zip";
        story.storyContentPackages.add(pack);
        // The village id comes from the setter, not from the DTO.
        storyMapper.setVillageId(3);
        StoryModel storyModel = storyMapper.map(story);
        assertEquals(1500000000000L, storyModel.getUpdateDate());
        assertEquals("http://localhost/s.zip", storyModel.getContentUrl());
        assertEquals(3, storyModel.getVillageId());

        PointDto point = new PointDto();
        // Point dates are not scaled: 1500000000 comes out unchanged.
        point.dtModified = 1500000000;
        point.playQLabLight = true;
        // The int 2 for completeAudio reads as true, while completion starts out false.
        point.completeAudio = 2;
        PointModel pointModel = new PointMapper().map(point);
        assertEquals(1500000000L, pointModel.getModifiedDate());
        assertTrue(pointModel.isCompleteAudio());
        assertFalse(pointModel.isCompleted());
    }

    /**
     * Every payload field is filled, so each letter shows which field it picks.
     */
    static CompletionRulesDto rule(String type, String proximity) {
        CompletionRulesDto dto = new CompletionRulesDto();
        dto.type = type;
        dto.proximity = proximity;
        dto.audioFile = "a.mp3";
        dto.codes = new String[]{"1", "2"};
        dto.qr_code = "qr";
        return dto;
    }

    /**
     * Builds a link DTO with only its id and type set.
     */
    static LinkDto link(int id, String type) {
        LinkDto dto = new LinkDto();
        dto.id = id;
        dto.type = type;
        return dto;
    }
}
