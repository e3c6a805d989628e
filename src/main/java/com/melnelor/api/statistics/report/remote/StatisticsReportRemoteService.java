/*
 * Declares a GET-only HTTP contract for reading statistics reports and report groups as
 * StatisticsReportDTO objects. Callers can fetch them by id, by parent id, or as root-level
 * groups. Each method maps to a relative path equal to its own name and takes ids as query
 * parameters. Two methods also receive the HttpServletRequest, which their summaries tie to the
 * logged-in user and the preview address.
 */
package com.melnelor.api.statistics.report.remote;

import com.melnelor.api.statistics.report.dto.StatisticsReportDTO;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

public interface StatisticsReportRemoteService {


    /**
     * A missing id query parameter makes Spring reject the request before the method runs.
     */
    @GetMapping("getStatisticsReportById")
    @Operation(summary = "通过Id获取统计报表")
    StatisticsReportDTO getStatisticsReportById(
            @Parameter(name = "id", description = "统计报表Id", required = true) @RequestParam(value = "id", required = true) String id
    );

    /**
     * Same summary and parameter as getStatisticsReportById, but served from a separate path.
     */
    @GetMapping("getStatisticsReportDTOById")
    @Operation(summary = "通过Id获取统计报表")
    StatisticsReportDTO getStatisticsReportDTOById(
            @Parameter(name = "id", description = "统计报表Id", required = true) @RequestParam(value = "id", required = true) String id
    );

    @GetMapping("listStatisticsReportsWithGroup")
    @Operation(summary = "获取所有统计报表分组")
    List<StatisticsReportDTO> listStatisticsReportsWithGroup();

    @GetMapping("listStatisticsReportsByParentId")
    @Operation(summary = "通过父Id获取报表")
    List<StatisticsReportDTO> listStatisticsReportsByParentId(
            @Parameter(name = "parentId", description = "统计报表父Id", required = true) @RequestParam(value = "parentId", required = true) String parentId
    );
    
    @GetMapping("filterStatisticsReports")
    @Operation(summary = "获取报表并通过当前登录用户进行筛选")
    List<StatisticsReportDTO> filterStatisticsReports(
    		@Parameter(name = "parentId", description = "统计报表父Id", required = true) @RequestParam("parentId") String parentId,
    		HttpServletRequest request);

    /**
     * Unlike listStatisticsReportsByParentId, its summary includes reports nested inside groups
     * under the parent.
     */
    @GetMapping("listStatisticsReportsWithChildrenByParentId")
    @Operation(summary = "通过父id获取统计报表，包括分组下的统计报表")
    List<StatisticsReportDTO> listStatisticsReportsWithChildrenByParentId(@RequestParam("parentId") String parentId);
    
    /**
     * The id arrives under the query key statisticsReportId, not id.
     */
    @GetMapping("previewStatisticsReport")
    @Operation(summary = "获取统计报表预览地址")
    StatisticsReportDTO previewStatisticsReport(@Parameter(name = "statisticsReportId", description = "统计报表Id", required = true) @RequestParam(value = "statisticsReportId", required = true) String statisticsReportId,
            HttpServletRequest request);

    /**
     * 获取报表分组根目录
     */
    @GetMapping("listStatisticsReportsRootGroup")
    @Operation(summary = "获取根目录下统计报表分组")
    List<StatisticsReportDTO> listStatisticsReportsRootGroup();

}
