/*
 * Lists two event kinds, and each constant supplies its own lowercase string form through
 * getStringValue.
 */
package com.ixlemex.thevillage.domain.common;

public enum QLabEventType {

    CRITERIA {
        @Override
        public String getStringValue() {
            return "criteria";
        }
    },

    STORY_POINT {
        @Override
        public String getStringValue() {
            return "storypoint";
        }
    };

    /**
     * Every constant must give this method a body, so a new constant without one fails to compile.
     */
    public abstract String getStringValue();

}
