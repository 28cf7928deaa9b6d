/*
 * Per-activity injector; extending MembersInjector gives it injectMembers(A) for filling an
 * activity's fields.
 */
package com.ixlemex.thevillage.di.activity;

import android.app.Activity;

import dagger.MembersInjector;

public interface ActivityComponent<A extends Activity> extends MembersInjector<A> {

}
