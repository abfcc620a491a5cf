/*
 * Qualifier that separates the ApiService bindings; when no value is given it defaults to SELFT.
 */
package com.belnolor.shopymbuy.dagger.scope;

import javax.inject.Qualifier;

@Qualifier
public @interface ApiLife {

    enum  ApiFrom{
        SELFT,
        STRING
    }

    ApiFrom value() default ApiFrom.SELFT;
}
