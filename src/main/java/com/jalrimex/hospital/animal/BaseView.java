package com.jalrimex.hospital.animal;

/**
 * Presenter contract: started when its view resumes, stopped when it pauses.
 */
public interface BaseView {
    /**
     * Both do nothing by default, so a presenter overrides only the one it needs.
     */
    default void start() {
    }

    default void stop() {
    }
}
