package org.jalmeno.yar.healthysleepdiary.persistence;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.joda.time.DateTime;

/**
 * Reads and writes SleepTime records. A database error becomes a RuntimeException, so callers
 * need not catch anything.
 *
 * A record's moment is its start, or its timestamp when it has no start; spans and the newest
 * first order go by that moment.
 */
public class SleepTimeDao {
    /**
     * The record's moment, as an SQL expression over the table's own columns.
     */
    private static final String MOMENT = "COALESCE(" + SleepTime.START_DATE_TIME_COLUMN + ", "
            + SleepTime.TIMESTAMP_COLUMN + ")";

    private final Dao<SleepTime, Integer> dao;

    public SleepTimeDao(Dao<SleepTime, Integer> dao) {
        this.dao = dao;
    }

    public void create(SleepTime sleepTime) {
        try {
            dao.create(sleepTime);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public void update(SleepTime sleepTime) {
        try {
            dao.update(sleepTime);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public void delete(SleepTime sleepTime) {
        try {
            dao.delete(sleepTime);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public long numberOfRecords() {
        try {
            return dao.countOf();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The records whose moment lies in [from, to).
     */
    public List<SleepTime> retrieveSleepTimesFromInterval(DateTime from, DateTime to) {
        try {
            QueryBuilder<SleepTime, Integer> queryBuilder = dao.queryBuilder();
            Where<SleepTime, Integer> where = queryBuilder.where();
            // Each SelectArg is bound to one column, so every comparison gets its own.
            where.or(
                    where.and(
                            where.ge(SleepTime.START_DATE_TIME_COLUMN, new SelectArg(from)),
                            where.lt(SleepTime.START_DATE_TIME_COLUMN, new SelectArg(to))),
                    where.and(
                            where.isNull(SleepTime.START_DATE_TIME_COLUMN),
                            where.and(
                                    where.ge(SleepTime.TIMESTAMP_COLUMN, new SelectArg(from)),
                                    where.lt(SleepTime.TIMESTAMP_COLUMN, new SelectArg(to)))));
            return queryBuilder.query();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The average duration in minutes, rounded, of the records in [from, to); null when the span
     * has none.
     */
    public Integer calculateAverageSleepTime(DateTime from, DateTime to) {
        List<SleepTime> sleepTimes = retrieveSleepTimesFromInterval(from, to);
        if (sleepTimes.isEmpty()) {
            return null;
        }
        long sum = 0;
        for (SleepTime sleepTime : sleepTimes) {
            sum += sleepTime.getPeriod().toStandardMinutes().getMinutes();
        }
        return (int) Math.round((double) sum / sleepTimes.size());
    }

    /**
     * One page of records, newest first: limit records after skipping offset. Records with the
     * same moment keep a fixed order, the later stored first.
     */
    public List<SleepTime> retrieveSleepTimes(long offset, long limit) {
        try {
            return dao.queryBuilder()
                    .orderByRaw(MOMENT + " DESC")
                    .orderBy(SleepTime.ID_COLUMN, false)
                    .offset(offset)
                    .limit(limit)
                    .query();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
