/*
 * One downloadable content package of a story; StoryMapper keeps only the packagePath of the first
 * one.
 */
package com.ixlemex.thevillage.data.api.dto;

import com.google.gson.annotations.SerializedName;

public class StoryContentPackageDto {
    @SerializedName("id")
    public int id;
    @SerializedName("story")
    public int story;
    @SerializedName("package_path")
    public String packagePath;
}
