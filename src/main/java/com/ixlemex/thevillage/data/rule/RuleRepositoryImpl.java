/*
 * Makes rule reads from the local store refresh after writes made through this class, and uploads
 * image bytes to the server as a multipart part. getRules subscribes to the local rule query and,
 * once that query completes, runs it again on each later signal from mRuleUpdate. put, complete
 * and completeByPoint send a signal only after their local write completes. getRules never reads
 * the signal's value, so any write re-runs every waiting rule query.
 */
package com.ixlemex.thevillage.data.rule;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.api.dto.PhotoDto;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;
import com.ixlemex.thevillage.domain.point.PointRepository;
import com.ixlemex.thevillage.domain.rule.RuleImageRepository;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.RuleRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class RuleRepositoryImpl implements RuleRepository, RuleImageRepository {

    /**
     * Signal value sent by writes that can change many rules, where complete sends a single rule
     * id instead; getRules treats both the same.
     */
    private static final int ALL = -1;
    private RestApi mRestApi;
    private RuleRepository mRuleRepositoryLocal;
    private PointRepository mPointRepositoryLocal;
    /**
     * A PublishSubject keeps no history: a signal sent while no getRules stream is subscribed is
     * lost and is not delivered to later subscribers.
     */
    private PublishSubject<Integer> mRuleUpdate = PublishSubject.create();

    @Inject
    RuleRepositoryImpl(RestApi restApi,
                       RuleRepositoryLocalImpl ruleRepositoryLocal,
                       PointRepositoryLocalImpl pointRepositoryLocal) {
        mRestApi = restApi;
        mRuleRepositoryLocal = ruleRepositoryLocal;
        mPointRepositoryLocal = pointRepositoryLocal;
    }

    @Override
    public Observable<List<RuleModel>> getRules(int id) {
        // The completion notifications passed to the handler are ignored, so the local query is
        // re-run by mRuleUpdate emissions alone.
        return mRuleRepositoryLocal.getRules(id)
                .repeatWhen(completed -> mRuleUpdate);
    }

    @Override
    public Completable put(List<RuleModel> ruleModels) {
        return mRuleRepositoryLocal.put(ruleModels)
                .doOnComplete(() -> mRuleUpdate.onNext(ALL));
    }

    @Override
    public Completable complete(int id) {
        return mRuleRepositoryLocal.complete(id)
                .doOnComplete(() -> mRuleUpdate.onNext(id));
    }

    @Override
    public Completable completeByPoint(int id) {
        // Points are marked complete only after the rule update succeeds; if either step fails, no
        // signal is sent.
        return mRuleRepositoryLocal.completeByPoint(id)
                .andThen(mPointRepositoryLocal.complete(id))
                .doOnComplete(() -> mRuleUpdate.onNext(ALL));
    }

    @Override
    public Single<PhotoDto> uploadImage(int id, byte[] bytes) {
        // One random id both names the file, as uuid_<id>.jpg, and is passed to upload, so the
        // server call and the part's file name carry the same id; the type is always sent as
        // image/jpeg.
        String uuid = UUID.randomUUID().toString();
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
        MultipartBody.Part body = MultipartBody.Part.createFormData("datafile", "uuid_" + uuid + ".jpg", requestFile);
        return mRestApi.upload(uuid, id, body);
    }

}
