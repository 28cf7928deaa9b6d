/*
 * Uploads image bytes for a rule id and emits the resulting PhotoDto once, or an error.
 */
package com.ixlemex.thevillage.domain.rule;

import com.ixlemex.thevillage.data.api.dto.PhotoDto;

import io.reactivex.Single;

public interface RuleImageRepository {
    Single<PhotoDto> uploadImage(int ruleId, byte[] content);
}
