/*
 * Qualifier that separates application and activity Context bindings; when no value is given it
 * defaults to Application.
 */
package com.belnolor.shopymbuy.dagger.scope;

import javax.inject.Qualifier;

@Qualifier
public @interface ContextLife {

    enum Life{
        Application,
        Activity
    }

    Life value() default Life.Application;
}
