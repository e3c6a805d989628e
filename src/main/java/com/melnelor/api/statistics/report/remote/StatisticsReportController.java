/*
 * Serves statistics reports from a flat in-memory list bound from the statistics configuration
 * properties. Reports form a tree through parentId, and the nested view is built recursively from
 * that list. The userId request header filters reports by access list and is written into preview
 * links.
 */
package com.melnelor.api.statistics.report.remote;

import com.melnelor.api.statistics.report.dto.StatisticsReportDTO;
import com.melnelor.api.statistics.report.dto.StatisticsReportEnum;

import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.web.bind.annotation.RestController;

@Setter
@RestController
@ConfigurationProperties("statistics")
public class StatisticsReportController implements StatisticsReportRemoteService {

    /**
     * Defaults to empty so lookups work when no reports are configured; property binding replaces
     * it through the Lombok setter.
     */
    private List<StatisticsReportDTO> reports = List.of();
    private String previewUrl;

    public StatisticsReportDTO getStatisticsReportById(String id) {
        // Returns the first report with this id, or null; id must not be null, because equals is
        // called on it.
        return reports.stream().filter(r -> id.equals(r.getId())).findFirst().orElse(null);
    }

    public StatisticsReportDTO getStatisticsReportDTOById(String id) {
        return getStatisticsReportById(id);
    }

    public List<StatisticsReportDTO> listStatisticsReportsWithGroup() {
        return reports.stream().filter(r -> StatisticsReportEnum.Type_Group.equals(r.getType())).toList();
    }

    public List<StatisticsReportDTO> listStatisticsReportsByParentId(String parentId) {
        // Objects.equals lets a null parentId select the reports that have no parent.
        return reports.stream().filter(r -> Objects.equals(parentId, r.getParentId())).toList();
    }

    public List<StatisticsReportDTO> filterStatisticsReports(String parentId, HttpServletRequest request) {
        // Keeps only reports whose userIds contain the caller's userId header; a report with no
        // list is hidden.
        return listStatisticsReportsByParentId(parentId).stream()
                .filter(r -> r.getUserIds() != null && r.getUserIds().contains(request.getHeader("userId"))).toList();
    }

    public List<StatisticsReportDTO> listStatisticsReportsWithChildrenByParentId(String parentId) {
        // A group recurses on its own id, so g1 holding group g2 yields g2 with children [r2];
        // withChildren attaches them to a copy.
        return listStatisticsReportsByParentId(parentId).stream().map(r -> StatisticsReportEnum.Type_Group.equals(r.getType())
                ? r.withChildren(listStatisticsReportsWithChildrenByParentId(r.getId())) : r).toList();
    }

    public StatisticsReportDTO previewStatisticsReport(String statisticsReportId, HttpServletRequest request) {
        StatisticsReportDTO report = getStatisticsReportById(statisticsReportId);
        // With base previewUrl P, id r1 and header u1 the result is P?id=r1&userId=u1; an unknown
        // id gives null.
        return report == null ? null
                : report.withPreviewUrl(previewUrl + "?id=" + statisticsReportId + "&userId=" + request.getHeader("userId"));
    }

    public List<StatisticsReportDTO> listStatisticsReportsRootGroup() {
        return listStatisticsReportsWithGroup().stream().filter(r -> r.getParentId() == null).toList();
    }
}
