/*
 * Declares a service-scoped Dagger component over AppComponent and ServiceModule that declares no
 * provision or inject methods.
 */
package com.belnolor.shopymbuy.dagger.component;

import com.belnolor.shopymbuy.dagger.module.ServiceModule;
import com.belnolor.shopymbuy.dagger.scope.ServiceScope;

import dagger.Component;

@ServiceScope
@Component(dependencies = {AppComponent.class}, modules = ServiceModule.class)
public interface ServiceComponent {

}
