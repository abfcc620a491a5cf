/*
 * Dagger scope for bindings that are kept once per fragment-level component.
 */
package com.belnolor.shopymbuy.dagger.scope;

import javax.inject.Scope;

@Scope
public @interface FragmentScope {
}
