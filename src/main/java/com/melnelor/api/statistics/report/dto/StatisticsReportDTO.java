/*
 * Holds one statistics report entry, which may be a group with children; the two @With fields
 * produce modified copies rather than changing stored entries.
 */
package com.melnelor.api.statistics.report.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.With;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsReportDTO {

    private String id;
    private String name;
    private String type;
    private String parentId;
    private List<String> userIds;
    @With
    private String previewUrl;
    @With
    private List<StatisticsReportDTO> children;
}
