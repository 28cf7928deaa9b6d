/*
 * Carries out rule operations on top of RuleRepository: checking whether all rules of a point are
 * done, storing and completing rules, picking the next rule to show and uploading rule images.
 * Completing a single rule can cascade into completing its point through PointInteractor once
 * every rule of that point is done.
 */
package com.ixlemex.thevillage.domain.rule;

import com.ixlemex.thevillage.data.api.dto.PhotoDto;
import com.ixlemex.thevillage.data.rule.RuleRepositoryImpl;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.PointModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

public class RuleInteractor {

    private RuleRepository mRuleRepository;
    private PointInteractor mPointInteractor;
    private RuleImageRepository mRuleImageRepository;

    @Inject
    RuleInteractor(RuleRepositoryImpl ruleRepository, PointInteractor pointInteractor) {
        // One RuleRepositoryImpl instance backs both repository fields, serving rule data and
        // image uploads.
        mRuleRepository = ruleRepository;
        mPointInteractor = pointInteractor;
        mRuleImageRepository = ruleRepository;
    }

    public Observable<Boolean> isCompleted(int pointId) {
        // Emits one Boolean per rule list from the repository: true only when every rule is
        // completed, which includes an empty list.
        return mRuleRepository.getRules(pointId)
                .map(rules -> {
                    for (RuleModel rule : rules) {
                        if (!rule.isCompleted()) return false;
                    }
                    return true;
                });
    }

    public Completable put(List<RuleModel> rules) {
        return mRuleRepository.put(rules);
    }

    public Completable complete(PointModel point) {
        // Passes only the point id to completeByPoint; PointInteractor is not involved.
        return mRuleRepository.completeByPoint(point.getId());
    }

    public Completable complete(RuleModel rule) {
        // concatWith starts the point check only after the rule is marked, so the check sees the
        // update. Only the first emission of each stream is used; if some rule is still open the
        // filter drops the value and the Completable finishes without touching the point.
        return mRuleRepository.complete(rule.getId())
                .concatWith(isCompleted(rule.getPointId()).take(1)
                        .filter(isCompleted -> isCompleted)
                        .flatMap(isCompleted -> mPointInteractor.getPoint(rule.getPointId()).take(1))
                        .flatMapCompletable(point -> mPointInteractor.complete(point)));
    }

    /**
     * Marks just the rule, without the point check that complete(RuleModel) adds.
     */
    public Completable completeRule(RuleModel rule){
        return mRuleRepository.complete(rule.getId());
    }

    /**
     * Uses only the first rule list emitted. If the source completes without one, singleOrError
     * signals an error. With no rule to give, it fails with NoSuchElementException.
     */
    public Single<WrapRuleModel> getNextRule(PointModel point, WrapRuleModel currentWrapRule, boolean isFirstTime) {
        return mRuleRepository.getRules(point.getId())
                .take(1)
                .map(rules -> {
                    if(rules.size() == 0) throw new NoSuchElementException("No rules");
                    // isFirstTime wins over currentWrapRule and always yields the first rule at
                    // position 0.
                    if (isFirstTime) return WrapRuleModel.create(rules.size(), 0, rules.get(0));
                    if (currentWrapRule == null) {
                        // Without a current rule, picks the first rule not yet completed, falling
                        // back to position 0 when all are done.
                        for (int i = 0; i < rules.size(); i++) {
                            RuleModel rule = rules.get(i);
                            if (!rule.isCompleted()) {
                                return WrapRuleModel.create(rules.size(), i, rules.get(i));
                            }
                        }
                        return WrapRuleModel.create(rules.size(), 0, rules.get(0));
                    } else {
                        // Steps forward by one: with 3 rules, position 1 gives position 2, and
                        // position 2 gives 3, which is not below 3 and throws.
                        int newPosition = currentWrapRule.getPosition() + 1;
                        if (newPosition < rules.size()) {
                            return WrapRuleModel.create(rules.size(), newPosition, rules.get(newPosition));
                        } else {
                            throw new NoSuchElementException("No next rule");
                        }
                    }
                })
                .singleOrError();
    }

    public Single<PhotoDto> uploadImage(int ruleId, byte[] content) {
        // retry(3) resubscribes after up to three errors, so the upload is tried at most four
        // times before the error is passed on.
        return mRuleImageRepository.uploadImage(ruleId, content).retry(3);
    }
}
