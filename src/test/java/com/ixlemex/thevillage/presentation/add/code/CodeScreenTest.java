package com.ixlemex.thevillage.presentation.add.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixlemex.thevillage.data.api.mapper.VillageMapper_Factory;
import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.village.VillageRepositoryLocalImpl_Factory;
import com.ixlemex.thevillage.data.village.VillageRepositoryImpl_Factory;
import com.ixlemex.thevillage.di.app.NetworkModule;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideOkHttpClientFactory;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideRestApiFactory;
import com.ixlemex.thevillage.di.app.NetworkModule_ProvideRetrofitFactory;
import com.ixlemex.thevillage.domain.village.VillageInteractor_Factory;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler_Factory;
import com.ixlemex.thevillage.utils.AuthInterceptor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The code field (CodeViewModel) and CodePresenter over the real VillageInteractor, against a
 * local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeScreenTest {

    static final VillageModel VILLAGE = VillageModel.create(1, "V", "d", "c", "i", 0, 0, 0, false, false, false, false);

    final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("thevillage.api.url");
        RxJavaPlugins.reset();
    }

    @Test
    public void emptyCodeIsIgnoredCheatIsLocalAWrongCodeShowsTheServersMessage() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/api/v1/village/GOOD/redeem?village_id=1")
                        ? new MockResponse().setBody("{\"id\":1,\"name\":\"V\",\"description\":\"d\",\"city\":\"c\","
                                + "\"icon\":\"i\",\"stories_selection\":0,\"dt_modified\":0,\"dt_expire\":4102444800}")
                        : new MockResponse().setStatus("HTTP/1.1 404 Unknown code");
            }
        });
        server.start();
        System.setProperty("thevillage.api.url", server.url("/api/v1/").toString());
        NetworkModule network = new NetworkModule();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VillageRepositoryLocalImpl local = VillageRepositoryLocalImpl_Factory
                .newVillageRepositoryLocalImpl(new DbManager(new DbOpenHelper(activity)));
        CodePresenter presenter = CodePresenter_Factory.newCodePresenter(null,
                VillageInteractor_Factory.newVillageInteractor(activity, VillageRepositoryImpl_Factory.newVillageRepositoryImpl(
                        NetworkModule_ProvideRestApiFactory.proxyProvideRestApi(network,
                                NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(network,
                                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(network,
                                                new AuthInterceptor()), new Gson())),
                        VillageMapper_Factory.newVillageMapper(), local, null), null),
                DefaultErrorHandler_Factory.newDefaultErrorHandler(activity), VILLAGE);
        List<String> shown = new ArrayList<>();
        presenter.attachView(new CodeContract.View() {
            @Override
            public void showLoading(boolean isLoading) {
            }

            @Override
            public void showSuccess() {
                shown.add("success");
            }

            @Override
            public void showError(String message) {
                shown.add(message);
            }

            @Override
            public void showCheatActivated() {
                shown.add("cheat");
            }
        });
        CodeViewModel field = new CodeViewModel(presenter);
        TextView code = new TextView(activity);

        code.setText("  ");
        assertFalse(field.onCheckCode(code));
        code.setText("cheat_");
        assertTrue(field.onCheckCode(code));
        assertEquals(0, server.getRequestCount());
        code.setText("WRONG");
        field.onCheckCode(code);
        code.setText("GOOD");
        field.onCheckCode(code);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("cheat", "Unknown code", "success"), shown);
        assertTrue(local.getVillages().blockingFirst().get(0).isCheatMode());
    }
}
