/*
 * Declares the singleton-scoped Dagger component built from ApplicationModule. It has one inject
 * method per screen, so the main activity, the main fragment and the single-picture, collage-type
 * and collage-creation fragments all get their @Inject fields from one shared object graph.
 */
package com.pelviza.androiddev.cropimages.di.components;

import com.pelviza.androiddev.cropimages.di.modules.ApplicationModule;
import com.pelviza.androiddev.cropimages.ui.modules.createCollage.CreateCollageFragment;
import com.pelviza.androiddev.cropimages.ui.modules.editSinglePicture.EditSingleFragment;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainActivity;
import com.pelviza.androiddev.cropimages.ui.modules.main.MainFragment;
import com.pelviza.androiddev.cropimages.ui.modules.selectCollageType.SelectCollageFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApplicationModule.class
        }
)
public interface ApplicationComponent {

    void inject(MainActivity activity);
    void inject(MainFragment fragment);
    void inject(EditSingleFragment fragment);
    void inject(SelectCollageFragment fragment);
    void inject(CreateCollageFragment fragment);
}
