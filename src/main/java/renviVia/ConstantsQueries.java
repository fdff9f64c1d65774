/*
 * Holds Oracle SQL text for vehicle campaign lookups as public string constants; the class only
 * stores the queries and runs nothing itself.
 */
package renviVia;

public class ConstantsQueries {

	/**
	 * Matches one hard-coded VIN under campaign 'DSC', joining vin, detail and status rows on
	 * their detail and status ids.
	 */
	final public static String QUERIES = "select s.SSC_VIN,s.ssc_campaign_cd,s.ssc_date_serv,s.ssc_complete_cd,b.detail_title,e.ssc_status_desc from ssc_vin s,ssc_detail b,ssc_status e where s.ssc_detail_id in (select ssc_detail_id from ssc_detail )and s.ssc_campaign_cd='DSC' and b.ssc_detail_id=s.ssc_detail_id and b.ssc_status_id=e.ssc_status_id and s.SSC_VIN='JTHFN48Y069010088'";

	/**
	 * The inner query caps rows with rownum < 100 before ordering randomly, so it shuffles at most
	 * 99 matches and the outer rownum=1 keeps one.
	 */
	final public static String QUERIES_Vechilce_Inquiery = "select * from (select s.SSC_VIN,s.ssc_campaign_cd,s.ssc_date_serv,s.ssc_complete_cd,b.detail_title,e.ssc_status_desc \r\n"
			+ "from ssc1.ssc_vin  s,ssc1.ssc_detail b,ssc1.ssc_status e\r\n"
			+ "where s.ssc_detail_id in (select ssc_detail_id from ssc1.ssc_detail ) and s.ssc_campaign_cd='P02' \r\n"
			+ "and b.ssc_detail_id=s.ssc_detail_id and b.ssc_status_id=e.ssc_status_id and rownum <100 ORDER BY DBMS_RANDOM.RANDOM)"
			+ "where rownum=1";

	/**
	 * $STRVARVIN$ stays literal in this text, and nothing in this class substitutes it.
	 */
	final public static String QUERIES_VIN = "select (sa.skill_name||'-'||sm.SKILL_TITLE) As STRVARSkill_Name from ssc1.ssc_vin sv,ssc1.ssc_skill_applicability sa,t3datglobl.skill_master sm where sa.ssc_detail_id = sv.ssc_detail_id and sv.ssc_vin='$STRVARVIN$' and sm.skill_name= sa.skill_name and SSC_CAMPAIGN_CD='P01' Order by STRVARSkill_Name";

	/**
	 * Same as QUERIES_VIN except that the campaign code is also a $STRVARCAMPAIGNCD$ token instead
	 * of 'P01'.
	 */
	final public static String QUERIES_Course = "select (sa.skill_name||'-'||sm.SKILL_TITLE) As STRVARSkill_Name from ssc1.ssc_vin sv,ssc1.ssc_skill_applicability sa,"
			+ "t3datglobl.skill_master sm where sa.ssc_detail_id = sv.ssc_detail_id and sv.ssc_vin='$STRVARVIN$' and sm.skill_name= "
			+ "sa.skill_name and SSC_CAMPAIGN_CD='$STRVARCAMPAIGNCD$' Order by STRVARSkill_Name";

}
