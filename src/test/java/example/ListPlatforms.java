package example;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Platform;
import com.pubmatic.common.services.PlatformService;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * A caller's part: loads the library's context and prints one page of platforms.
 * Arguments: start index and page size (default 0 and 10).
 */
public class ListPlatforms {

	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("common-services-context.xml")) {
			RequestDetails requestDetails = new RequestDetails(Platform.class);
			requestDetails.setStartIndex(args.length > 0 ? Integer.parseInt(args[0]) : 0);
			requestDetails.setPageSize(args.length > 1 ? Integer.parseInt(args[1]) : 10);
			PageSupporter<Platform> page = context.getBean(PlatformService.class).getPlatformList(requestDetails);
			for (Platform platform : page.getItems()) {
				System.out.println(platform.getId() + " " + platform.getName());
			}
			System.out.println(page.getMetaData());
		}
	}
}
