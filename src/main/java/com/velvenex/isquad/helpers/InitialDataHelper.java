package com.velvenex.isquad.helpers;

import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse;

/**
 * The initial data loaded at start-up, shared by every screen. Null until the splash screen sets
 * it; callers read the field and the getter alike.
 */
public class InitialDataHelper {

    public static InitialDataResponse initialData;

    public static InitialDataResponse getInitialData() {
        return initialData;
    }
}
