/*
 * Keeps a per-story progress record on disk and mirrors key steps to Firebase Analytics. Each
 * story's record is a StoryTrackingModel stored as JSON in its own file in the app's files
 * directory, named from the story id. Each update method reads that file, deserializes it with the
 * shared Gson instance, changes the record or its point, rule or location lists, and rewrites the
 * whole file. Most update methods also log a named analytics event carrying village and story
 * names. The choice, rule, image and location updates work on the record and point entries exactly
 * as loaded, so they rely on earlier calls having written them.
 */
package com.ixlemex.thevillage.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.tracking.ChoiceTrackingModel;
import com.ixlemex.thevillage.domain.tracking.LocationTrackingModel;
import com.ixlemex.thevillage.domain.tracking.MyAdapterFactory;
import com.ixlemex.thevillage.domain.tracking.PointTrackingModel;
import com.ixlemex.thevillage.domain.tracking.RuleTrackingModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class TrackingUtil {

    private Gson gson;
    private Context mContext;
    private FirebaseAnalytics mTracker;
    /**
     * Formats the date sent with story events as day.month.year hour:minute, always in UTC.
     */
    private SimpleDateFormat dateFormat;

    public TrackingUtil(Context context, FirebaseAnalytics tracker) {
        // The tracking models are read and written through the adapters of MyAdapterFactory, so
        // this Gson instance must be used for both directions.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyAdapterFactory.create())
                .create();
        mContext = context;
        mTracker = tracker;
        dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", new Locale("nl_NL"));
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public List<StoryTrackingModel> getStories() {
        List<StoryTrackingModel> result = new ArrayList<>();
        // Can be null when the files directory is missing, which yields an empty list.
        final File[] allFiles = getAllFiles();
        if (allFiles != null && allFiles.length > 0) {
            for (File file : allFiles) {
                // A file that cannot be read gives null data, which Gson turns into a null entry
                // in the list.
                result.add(gson.fromJson(getDataFromFile(file), StoryTrackingModel.class));
            }
        }
        return result;
    }

    public void storyStarted(StoryModel storyModel) {
        final List<PointTrackingModel> points = new ArrayList<>();
        final List<LatLng> locations = new ArrayList<>();
        // Starts a new record with the current start time, no completion time and empty point and
        // location lists, replacing any earlier record for the same story id.
        StoryTrackingModel trackingModel = StoryTrackingModel.create(storyModel.getVillageId(),
                storyModel.getId(), storyModel.getName(), new Date(), null, points, LocationTrackingModel.create(locations));
        //save to file
        String json = gson.toJson(trackingModel);
        writeToFile(storyModel.getId(), json);

        Bundle params = new Bundle();
        params.putString("village", storyModel.getVillageName());
        params.putString("story", storyModel.getName());
        // A Date is formatted through dateFormat, so the event shows UTC wall-clock time.
        params.putString("date", dateFormat.format(trackingModel.getStartedTime()));
        sendEvent("started_story", params);
    }

    public void storyCompleted(StoryModel storyModel) {
        //get from file
        StoryTrackingModel storyTracking = loadStory(storyModel);
        // The record is immutable, so the completion time is set through a builder copy that is
        // then saved.
        storyTracking = storyTracking.toBuilder().setCompletedTime(new Date()).build();
        //save to file
        String json = gson.toJson(storyTracking);
        writeToFile(storyModel.getId(), json);

        Bundle params = new Bundle();
        params.putString("village", storyModel.getVillageName());
        params.putString("story", storyModel.getName());
        // The event reports the story's start time, not the completion time just set.
        params.putString("date", dateFormat.format(storyTracking.getStartedTime()));
        sendEvent("ended_story", params);
    }

    public void storyPointStarted(int storyId, int pointId, String pointName) {
        final List<LatLng> locations = new ArrayList<>();
        final List<RuleTrackingModel> rules = new ArrayList<>();
        PointTrackingModel pointTracking = PointTrackingModel
                .create(storyId, pointId, pointName, null, null, rules);
        //get from file
        StoryTrackingModel story = gson.fromJson(loadFromFile(storyId), StoryTrackingModel.class);
        // A missing file starts a fresh record, here with village id 0 and an empty name.
        if (story == null) {
            story = StoryTrackingModel.create(0, storyId,
                    "", new Date(), null, new ArrayList<PointTrackingModel>(), LocationTrackingModel.create(locations));
        }
        // The point list of the loaded record is changed in place, and each call appends another
        // entry even when one for pointId already exists.
        story.getPoints().add(pointTracking);
        //save to file
        String json = gson.toJson(story);
        writeToFile(story.getId(), json);
    }

    public void storyPointCompleted(StoryModel storyModel, PointModel pointModel) {
        //get from file
        StoryTrackingModel story = loadStory(storyModel);
        PointTrackingModel point = story.getPoint(pointModel.getId());
        // A point missing from the record, as in a fresh one, gets a fresh entry.
        if (point == null) {
            point = PointTrackingModel.create(storyModel.getId(), pointModel.getId(), pointModel.getName(), null, null,
                    new ArrayList<RuleTrackingModel>());
        }
        // The completed copy replaces the old entry at the end of the list: with points A, B, C,
        // completing B gives A, C, B.
        PointTrackingModel completedPoint = point.toBuilder().setCompletedTime(new Date()).build();
        story.getPoints().remove(point);
        story.getPoints().add(completedPoint);
        //save to file
        String json = gson.toJson(story);
        writeToFile(story.getId(), json);

        Bundle params = new Bundle();
        params.putString("village", storyModel.getVillageName());
        params.putString("story", storyModel.getName());
        // Uses the name of the entry found in the record, or of pointModel when a fresh entry was
        // made.
        params.putString("point", point.getName());
        sendEvent("completed_chapter", params);
    }

    public void multipleChoiceCompleted(StoryModel storyModel, PointModel pointModel,
                                        LinkModel linkModel, String title) {
        //get from file
        StoryTrackingModel story = gson.fromJson(loadFromFile(storyModel.getId()), StoryTrackingModel.class);
        ChoiceTrackingModel choiceTrackingModel = ChoiceTrackingModel
                .create(linkModel.getDestinationId(), title, new Date());
        //get point
        PointTrackingModel point = story.getPoint(pointModel.getId());
        point = point.toBuilder().setChoice(choiceTrackingModel).build();
        List<PointTrackingModel> points = story.getPoints();
        int oldPosition = 0;
        // Finds the index of the entry with the same id so the updated point can take its place.
        for (int i = 0; i < points.size(); i++) {
            if (point.getId() == points.get(i).getId()) {
                oldPosition = i;
                break;
            }
        }
        // Remove and insert at the same index keeps the order: with A, B, C, a choice for B gives
        // A, B', C.
        points.remove(oldPosition);
        points.add(oldPosition, point);
        story = story.toBuilder().setPoints(points).build();
        //save to file
        String json = gson.toJson(story);
        writeToFile(story.getId(), json);

        Bundle params = new Bundle();
        params.putString("village", storyModel.getVillageName());
        params.putString("story", storyModel.getName());
        params.putString("point", point.getName());
        sendEvent("multi_choice", params);
    }

    public void ruleCompleted(StoryModel storyModel, PointModel pointModel, RuleModel ruleModel) {
        StoryTrackingModel story = gson.fromJson(loadFromFile(storyModel.getId()), StoryTrackingModel.class);
        PointTrackingModel point = story.getPoint(pointModel.getId());
        RuleTrackingModel rule = point.getRule(ruleModel.getId());
        // The first report for a rule adds an entry stamped with the current time and the rule's
        // code.
        if (rule == null) {
            rule = RuleTrackingModel.create(ruleModel.getId(), ruleModel.getName(), new Date(),
                    ruleModel.getCode(), null);
            point.getRules().add(rule);
        } else {
            // A later report refreshes the name and completion time, and moves the entry to the
            // end of the rule list.
            RuleTrackingModel completedRule = rule.toBuilder().setName(ruleModel.getName())
                    .setCompletedTime(new Date()).build();
            point.getRules().remove(rule);
            point.getRules().add(completedRule);
        }
        //save to file
        String json = gson.toJson(story);
        // Saved under the id from storyModel; the other methods use the id stored in the record.
        writeToFile(storyModel.getId(), json);

        Bundle params = new Bundle();
        params.putString("village", storyModel.getVillageName());
        params.putString("story", storyModel.getName());
        params.putString("rule", ruleModel.getName());
        sendEvent("completed_rule", params);
    }

    public void imageTaken(int storyId, int pointId, int ruleId, String uri) {
        StoryTrackingModel story = gson
                .fromJson(loadFromFile(storyId), StoryTrackingModel.class);
        PointTrackingModel point = story.getPoint(pointId);
        // Records the image as a rule entry holding only the id and uri, with an empty name and
        // null times and code; each call adds another entry.
        RuleTrackingModel rule = RuleTrackingModel.create(ruleId, "", null, null, uri);
        point.getRules().add(rule);
        //save to file
        String json = gson.toJson(story);
        writeToFile(story.getId(), json);
    }

    public void locationAdded(int storyId, List<LatLng> latLngList) {
        StoryTrackingModel story = gson.fromJson(loadFromFile(storyId), StoryTrackingModel.class);
        // Coordinates are appended in the order given, after any already stored.
        story.getLocation().getLocations().addAll(latLngList);
        //save to file
        String json = gson.toJson(story);
        writeToFile(story.getId(), json);
    }

    ///////PRIVATE
    private void sendEvent(String category, Bundle params) {
        // Analytics failures are printed and swallowed, so a logging problem never stops the
        // tracking update that called this.
        try {
            mTracker.logEvent(category, params);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Always replaces the whole file contents, because each caller passes the full serialized
     * record.
     */
    private void writeToFile(int storyId, String data) {
        try {
            String filePath = getStoryFilePath(storyId);
            final File file = new File(filePath);
            if (!file.exists()) {
                final boolean isCreated = file.createNewFile();
                if (isCreated) {
                    try (OutputStream fileOutputStream = new FileOutputStream(file, false)) {
                        // Bytes use the platform default charset, the same one the reader in
                        // convertStreamToString decodes with.
                        fileOutputStream.write(data.getBytes());
                    }
                }
            } else {
                try (OutputStream fileOutputStream = new FileOutputStream(file, false)) {
                    fileOutputStream.write(data.getBytes());
                }
            }
        } catch (IOException e) {
            // IO failures are only logged, so the caller carries on with the change not persisted.
            Log.e(mContext.getString(R.string.STORIES_TRACKING_ERROR),
                    mContext.getString(R.string.STORIES_TRACKING_ERROR_LOG) + e);
        }
    }

    /**
     * Returns null for a missing file and lets read errors reach loadFromFile.
     */
    private String getDataFromFile(String filePath) throws Exception {
        String result = null;
        File file = new File(filePath);
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                result = convertStreamToString(fis);
            }
        }
        return result;
    }

    /**
     * Used when listing stories: a missing or unreadable file yields null instead of an exception.
     */
    private String getDataFromFile(File file) {
        String result = null;
        try {
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file)) {
                    result = convertStreamToString(fis);
                }
            }
        } catch (Exception e) {
            //ignored
        }
        return result;
    }

    private String convertStreamToString(InputStream stream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            // A newline follows every line, the last included, which does not change the parsed
            // JSON.
            sb.append(line).append("\n");
        }
        reader.close();
        return sb.toString();
    }

    private String getStoryFilePath(int storyId) {
        // Story id 12 maps to story_id_12.text inside getFilesDir().
        String filename = String.format("story_id_%s.text", storyId);
        return new File(mContext.getFilesDir(), filename).getAbsolutePath();
    }

    private File[] getAllFiles() {
        final File filesDir = mContext.getFilesDir();
        if (filesDir.exists() && filesDir.isDirectory()) {
            // matches() needs the whole name to fit, so only files named story_id_<anything>.text
            // are listed.
            final Pattern pattern = Pattern.compile("story_id_.*\\.text");
            return filesDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(final File file) {
                    return pattern.matcher(file.getName()).matches();
                }
            });
        }
        return null;
    }

    /**
     * The story's record, or a fresh one when its file is missing, so a completion is still kept.
     */
    private StoryTrackingModel loadStory(StoryModel storyModel) {
        StoryTrackingModel story = gson.fromJson(loadFromFile(storyModel.getId()), StoryTrackingModel.class);
        if (story == null) {
            story = StoryTrackingModel.create(storyModel.getVillageId(), storyModel.getId(), storyModel.getName(),
                    new Date(), null, new ArrayList<PointTrackingModel>(), LocationTrackingModel.create(new ArrayList<LatLng>()));
        }
        return story;
    }

    /**
     * Missing files and read errors both give an empty string, which Gson's fromJson turns into
     * null; callers treat that null as "no record yet".
     */
    private String loadFromFile(int storyId) {
        String result = "";
        try {
            String filePath = getStoryFilePath(storyId);
            final String dataFromFile = getDataFromFile(filePath);
            if (dataFromFile != null) {
                result = dataFromFile;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
